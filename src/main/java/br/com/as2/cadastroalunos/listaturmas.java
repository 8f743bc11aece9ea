package br.com.as2.cadastroalunos;

public class listaturmas {
    public static Object getObject() { return null; }
}
