/*
 * Holds the judge's version string and prints it, with a credit line, when run directly.
 */
package edu.pelnevan.Torneo.Nibbles;

public class Version {
	public static final String VERSION="1.0.0.1";
	public static void main(String[] args) {
		System.out.println("Juez Nibbles version "+VERSION);
		System.out.println("(u)23/09/2002, Autor Ejemplo  (comentarios a: autor@correo.example)");
	}
}
