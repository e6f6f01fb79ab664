package com.quadetro.lipo.hkprot;

/**
 * Class to hold the result of the dongle read
 */
class AHKContent {
  private int m_ErrorCode;
  private String m_Content;

    public int getErrorCode() {
        return m_ErrorCode;

    }
  
    public void setErrorCode(int ErrorCode) {
        m_ErrorCode = ErrorCode;
    }

    public String getContent() {
      return m_Content;
    }

    public void setContent(String Content) {
      m_Content = Content;
    }
}
