package br.com.as2.cadastroalunos;

public class transfere {
    public Object getObject() { return null; }
}
