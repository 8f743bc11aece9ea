package br.com.as2.cadastroalunos;

public class listagem {
    public static Object getObject() { return null; }
}
