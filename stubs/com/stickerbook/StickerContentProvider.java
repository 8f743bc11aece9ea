// Stand-in for the sticker pack ContentProvider library: written from its callers; the manifest declares its subclass starter.MyContentProvider.
// A pack is the folder assets/<pack id>/; content://<authority>/stickers/<pack id> lists its sticker files.
package com.stickerbook;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import java.io.IOException;
import java.util.List;

public class StickerContentProvider extends ContentProvider {
    @Override public boolean onCreate() { return true; }
    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        List<String> p = uri.getPathSegments();
        if (p.size() != 2 || !p.get(0).equals("stickers")) return null;
        MatrixCursor c = new MatrixCursor(new String[] {"sticker_file_name"});
        try {
            for (String f : getContext().getAssets().list(p.get(1))) c.addRow(new Object[] {f});
        } catch (IOException e) {
            return null;
        }
        return c;
    }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { throw new UnsupportedOperationException(); }
    @Override public int delete(Uri uri, String selection, String[] args) { throw new UnsupportedOperationException(); }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { throw new UnsupportedOperationException(); }
}
