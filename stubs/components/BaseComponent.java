// Stand-in for a Kotlin stdlib facade base class: a parent with no members of its own.
package components;

public abstract class BaseComponent {
}
