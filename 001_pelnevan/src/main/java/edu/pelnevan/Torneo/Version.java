/*
 * Holds the version string and prints it with an author line when run directly.
 */
package edu.pelnevan.Torneo;

public class Version {
	public static final String VERSION = "1.0.0.1";

	public static void main(String args[]) {
		System.out.println("Juez Ceritos, version " + VERSION );
		System.out.println("(u)17/11/2001, Autor Ejemplo  (comentarios a: autor@correo.example)");

	}
}
