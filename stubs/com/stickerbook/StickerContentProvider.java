package com.stickerbook;

public class StickerContentProvider {
    public StickerContentProvider() {}
}
