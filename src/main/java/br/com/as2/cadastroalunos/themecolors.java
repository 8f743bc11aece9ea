package br.com.as2.cadastroalunos;

// The app's code module "themecolors": callers only name the module (no member is used).
public class themecolors {
}
