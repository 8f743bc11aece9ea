package br.com.as2.cadastroalunos;

public class editcad {
    public static Object getObject() { return null; }
}
