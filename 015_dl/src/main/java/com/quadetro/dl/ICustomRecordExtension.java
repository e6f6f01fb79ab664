/*
 * An empty marker interface with no members; implementing it only tags a type.
 */
package com.quadetro.dl;

public interface ICustomRecordExtension {
}
