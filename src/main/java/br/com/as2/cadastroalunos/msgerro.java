package br.com.as2.cadastroalunos;

public class msgerro {
    public static Object getObject() { return null; }
}
