package br.com.as2.cadastroalunos;

public class main {
    public static String decodeString(byte[] p0, int p1) { return null; }
}
