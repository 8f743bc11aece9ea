package br.com.as2.cadastroalunos;

public class b4xcollections {
}
