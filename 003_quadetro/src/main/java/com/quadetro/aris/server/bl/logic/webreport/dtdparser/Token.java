package com.quadetro.aris.server.bl.logic.webreport.dtdparser;

/**
 * A DTD token: its type and an optional value.
 */
class Token {

  TokenType type;
  String value;

  /**
   * For tokens that carry no text; value stays null.
   */
  Token(TokenType type) {
    this.type = type;
    this.value = null;
  }

  Token(TokenType type, String value) {
    this.type = type;
    this.value = value;
  }

}
