/*
 * Two values for the child's gender, stored as a boolean preference.
 */
package app.gender;

public enum Gender
{
	male,
	female
}
