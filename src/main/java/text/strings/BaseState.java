/*
 * Abstract base that adds no members to BaseComponent.
 */
package text.strings;

import components.BaseComponent;

public abstract class BaseState extends BaseComponent {


}
