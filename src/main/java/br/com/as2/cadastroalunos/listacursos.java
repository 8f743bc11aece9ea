package br.com.as2.cadastroalunos;

public class listacursos {
    public static Object getObject() { return null; }
}
