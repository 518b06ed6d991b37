package core;

/**
 * The continuation MainActivity hands through the consent flow to the ads start. It carries
 * nothing; the flow only passes it on.
 */
public final class ConsentAction {
}
