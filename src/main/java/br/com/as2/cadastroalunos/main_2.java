package br.com.as2.cadastroalunos;

public class main_2 {
    public static String decodeString(byte[] p0, int p1) { return null; }
    public static Class<?> getObject() { return null; }
}
