/*
 * Empty abstract subclass of b_2 that declares no members of its own.
 */
package app.accessibility;

import d6.b_2;

public abstract class CompatBaseU extends b_2 {}
