/*
 * Adds no members to ILSDatabaseAdmin; it only gives that contract a type in this package.
 */
package com.quadetro.dl.ls.core;

import com.quadetro.dl.shared.ILSDatabaseAdmin;

public interface IDatabaseAdmin extends ILSDatabaseAdmin {

}
