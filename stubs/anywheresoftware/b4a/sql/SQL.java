package anywheresoftware.b4a.sql;

public class SQL {
    public SQL() {}
    public void Close() {  }
    public void ExecNonQuery(String p0) {  }
    public Object ExecQuery(String p0) { return null; }
    public void Initialize(String p0, String p1, boolean p2) {  }
    public boolean IsInitialized() { return false; }
    public static class CursorWrapper {
        public void Close() {  }
        public int getColumnCount() { return 0; }
        public Object GetColumnName(int p0) { return null; }
        public int getRowCount() { return 0; }
        public String GetString2(int p0) { return null; }
        public void setPosition(int p0) {  }
    }
    public static class ResultSetWrapper {
        public ResultSetWrapper() {}
        public void Close() {  }
        public int GetInt(String p0) { return 0; }
        public int getRowCount() { return 0; }
        public String GetString(String p0) { return null; }
        public boolean NextRow() { return false; }
        public void setPosition(int p0) {  }
    }
}
