/*
 * Describes the signatures of a script array type for the help generator under the alias Array. No
 * method body holds state or logic, so each call changes nothing and gives a fixed result: an
 * empty string, null or 0.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects.documentation;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;

@Arishelp(alias = "Array")
public class Array {
  public Array() {
  }

  /**
   * The size is ignored, and no elements are created.
   */
  public Array(int size) {
  }

  /**
   * The elements are not stored, so later calls cannot see them.
   */
  public Array(Object[] elements) {
  }

  public String toString() {
    return "";
  }

  public String toSource() {
    return "";
  }

  public String join() {
    return "";
  }

  /**
   * Returns an empty string whatever separator is passed, as the parameterless join does.
   */
  public String join(String separator) {
    return "";
  }

  public Array reverse() {
    return null;
  }

  public Array sort() {
    return null;
  }

  public Array sort(Object comparator) {
    return null;
  }

  public int push(Object o) {
    return 0;
  }

  public int push(Object o1, Object o2) {
    return 0;
  }

  public Object pop() {
    return null;
  }

  public Object shift() {
    return null;
  }

  public int unshift(Object o) {
    return 0;
  }

  public int unshift(Object o1, Object o2) {
    return 0;
  }

  public void splice(int i, int j) {
  }

  public void splice(int i, int j, Object o) {
  }

  public void splice(int i, int j, Object o, Object p) {
  }

  public Array concat(Array array) {
    return null;
  }

  public Array slice(int i) {
    return null;
  }

  public Array slice(int i, int j) {
    return null;
  }
}
