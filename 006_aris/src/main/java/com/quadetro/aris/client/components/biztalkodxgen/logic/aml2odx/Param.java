package com.quadetro.aris.client.components.biztalkodxgen.logic.aml2odx;

/**
 * This class encapsulates a process parameter, 
 * including its name, type, direction, and index. 
 */
public class Param {
  private String name;
  private String type;
  private char direction;
  private int index;
  
  /**
   * Holds the values exactly as given. direction is a single character and index an int, and
   * neither can change after construction.
   */
  public Param(String name, String type, char direction, int index) {
    this.name = name;
    this.type = type;
    this.direction = direction;
    this.index = index;
  }
  
  public String getName() {
    return name;
  }

  public String getType() {
    return type;
  }

  public char getDirection() {
    return direction;
  }

  public int getIndex() {
    return index;
  }
}
