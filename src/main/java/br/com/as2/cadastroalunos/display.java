package br.com.as2.cadastroalunos;

public class display {
    public Object getObject() { return null; }
}
