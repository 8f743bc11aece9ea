// Stand-in for the B4X library XUI Views utils (code module XUIViewsUtils): the app only declares a module field of this type.
package br.com.as2.cadastroalunos;

public class xuiviewsutils {
}
