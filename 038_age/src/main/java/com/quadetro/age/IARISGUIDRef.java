package com.quadetro.age;

import java.io.Serializable;

/**
 * Reference to a repository object by its GUID, held in the extended string form
 * ("xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx"). Two references are equal when their strings are.
 */
public interface IARISGUIDRef extends Serializable
{
    String getExtString();
}
