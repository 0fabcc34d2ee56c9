package org.belnelia.generator;

/**
 * Marks the definitions which are written with Java language keywords.
 */
public interface JavaKeywordConstants {
}
