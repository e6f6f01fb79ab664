package com.quadetro.aris.client.basecomponents.basedesigner.parameter;

/**
 * Dieses Command-Interface ist der Rahmen für alle CommandParameter, die die Grundlage für einen
 * Verschiebe- oder Änderungsbefehl (auch rekursiv, beispielsweise IBoundingRectsTranslation) sind.
 */
public interface ILocationParameter
{
}
