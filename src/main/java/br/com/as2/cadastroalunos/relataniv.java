package br.com.as2.cadastroalunos;

public class relataniv {
    public Object getObject() { return null; }
}
