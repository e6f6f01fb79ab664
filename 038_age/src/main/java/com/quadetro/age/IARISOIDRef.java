package com.quadetro.age;

import java.io.Serializable;

/**
 * Reference to a repository occurrence or model by its object ID, held in the ID's string form.
 * Two references are equal when their strings are.
 */
public interface IARISOIDRef extends Serializable
{
}
