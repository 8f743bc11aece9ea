package br.com.as2.cadastroalunos;

public class httputils2service {
}
