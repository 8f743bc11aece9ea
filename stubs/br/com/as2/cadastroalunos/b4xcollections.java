// Stand-in for the B4X library B4XCollections (code module): the app only declares a module field of this type.
package br.com.as2.cadastroalunos;

public class b4xcollections {
}
