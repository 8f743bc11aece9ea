package br.com.as2.cadastroalunos;

public class dbutils {
    public void _cleartable(anywheresoftware.b4a.BA p0, Object p1, String p2) {  }
    public static String _copydatabase(anywheresoftware.b4a.BA p0, String p1) { return null; }
    public static long _countrecords(anywheresoftware.b4a.BA p0, anywheresoftware.b4a.sql.SQL p1, String p2, String p3) { return 0; }
    public static long _countrows(anywheresoftware.b4a.BA p0, Object p1, String p2, String p3) { return 0; }
    public void _createtable(anywheresoftware.b4a.BA p0, Object p1, String p2) {  }
    public static void _deleterecord(anywheresoftware.b4a.BA p0, anywheresoftware.b4a.sql.SQL p1, String p2, anywheresoftware.b4a.objects.collections.Map p3) {  }
    public void _deletetable(anywheresoftware.b4a.BA p0, anywheresoftware.b4a.sql.SQL p1, String p2) {  }
    public void _droptable(anywheresoftware.b4a.BA p0, Object p1, String p2) {  }
    public static Object _getdatabaseversion(anywheresoftware.b4a.BA p0, Object p1) { return null; }
    public static String _getdbpath(anywheresoftware.b4a.BA p0) { return null; }
    public void _insertbatch(anywheresoftware.b4a.BA p0, Object p1, String p2, anywheresoftware.b4a.objects.collections.List p3) {  }
    public void _insertorreplace(anywheresoftware.b4a.BA p0, Object p1, String p2, String p3, anywheresoftware.b4a.objects.collections.List p4) {  }
    public static long _insertrecord(anywheresoftware.b4a.BA p0, anywheresoftware.b4a.sql.SQL p1, String p2, anywheresoftware.b4a.objects.collections.Map p3) { return 0; }
    public static anywheresoftware.b4a.objects.collections.List _listcolumn(anywheresoftware.b4a.BA p0, anywheresoftware.b4a.sql.SQL p1, String p2, String p3, int p4, int p5) { return null; }
    public static anywheresoftware.b4a.objects.collections.Map _querymap(anywheresoftware.b4a.BA p0, anywheresoftware.b4a.sql.SQL p1, String p2) { return null; }
    public void _recreatetable(anywheresoftware.b4a.BA p0, Object p1, String p2) {  }
    public static String _setupdatabase(anywheresoftware.b4a.BA p0, String p1) { return null; }
    public static void _setupdatabaseshared(anywheresoftware.b4a.BA p0) {  }
    public void _truncatetable(anywheresoftware.b4a.BA p0, anywheresoftware.b4a.sql.SQL p1, String p2) {  }
    public void _updatedatabase(anywheresoftware.b4a.BA p0, anywheresoftware.b4a.sql.SQL p1, int p2) {  }
    public static void _updaterecord(anywheresoftware.b4a.BA p0, anywheresoftware.b4a.sql.SQL p1, String p2, anywheresoftware.b4a.objects.collections.Map p3, String p4) {  }
    public void _vvvvvvvvvvvvvvvvvvv7(anywheresoftware.b4a.BA p0, Object p1, String p2, anywheresoftware.b4a.objects.collections.Map p3) {  }
    public static anywheresoftware.b4a.objects.collections.Map _vvvvvvvvvvvvvvvvvvvv7(anywheresoftware.b4a.BA p0, anywheresoftware.b4a.sql.SQL p1, String p2, String[] p3) { return null; }
    public static int _vvvvvvvvvvvvvvvvvvvvv5(anywheresoftware.b4a.BA p0, Object p1, String p2) { return 0; }
    public static long _vvvvvvvvvvvvvvvvvvvvv6(anywheresoftware.b4a.BA p0, anywheresoftware.b4a.sql.SQL p1, String p2, String p3) { return 0; }
    public static void _vvvvvvvvvvvvvvvvvvvvvv1(anywheresoftware.b4a.BA p0, anywheresoftware.b4a.sql.SQL p1, String p2, anywheresoftware.b4a.objects.collections.Map p3) {  }
    public static void _vvvvvvvvvvvvvvvvvvvvvvv6(anywheresoftware.b4a.BA p0, anywheresoftware.b4a.sql.SQL p1, String p2, anywheresoftware.b4a.objects.collections.Map p3) {  }
    public static void _vvvvvvvvvvvvvvvvvvvvvvvv2(anywheresoftware.b4a.BA p0, Object p1, String p2, anywheresoftware.b4a.objects.collections.Map p3, String p4) {  }
}
