package br.com.as2.cadastroalunos;

public class sticker2 {
    public Object getObject() { return null; }
}
