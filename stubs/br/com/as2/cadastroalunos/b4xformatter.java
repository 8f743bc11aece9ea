package br.com.as2.cadastroalunos;

public class b4xformatter {
    public b4xformatter() {}
    public Object _min_value;
    public void _apply(br.com.as2.cadastroalunos.b4xformatter._b4xformatdata p0, Object p1, int p2, boolean p3) {  }
    public br.com.as2.cadastroalunos.b4xformatter._b4xformatdata _clone(br.com.as2.cadastroalunos.b4xformatter._b4xformatdata p0) { return null; }
    public String _format(double p0) { return null; }
    public br.com.as2.cadastroalunos.b4xformatter._b4xformatdata _getdefaultformat() { return null; }
    public void _initialize(Object p0) {  }
    public static class _b4xformatdata {
        public String DecimalPoint;
        public String GroupingCharacter;
        public int MaximumFractions;
        public int MinimumFractions;
        public String Postfix;
        public String Prefix;
        public int TextColor;
    }
}
