/*
 * Declares a class with no fields or methods.
 */
package net.alritro.util;

public class ObsClient {
}
