package com.quadetro.aris.client.components.jupiter.attributes;

/**
 * Placeholder class
 */
public class AAttributesPlaceholder
{
}
