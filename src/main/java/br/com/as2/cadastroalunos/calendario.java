package br.com.as2.cadastroalunos;

public class calendario {
    public Object getObject() { return null; }
}
