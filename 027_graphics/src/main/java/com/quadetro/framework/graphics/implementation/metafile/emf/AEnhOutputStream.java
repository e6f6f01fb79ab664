/*
 * Writes EMF primitive values in little-endian byte order through a buffer and keeps a running
 * byte count in written. Each typed write method sends its bytes low byte first and then calls
 * incCount. Bytes sent through the inherited write methods directly are not added to the count.
 */
package com.quadetro.framework.graphics.implementation.metafile.emf;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Ein OutputStream für EMF Daten
 */
public class AEnhOutputStream extends BufferedOutputStream 
{
  protected int written;
  
  public AEnhOutputStream(OutputStream out) 
  {
    super(out);
  }

  private void incCount(int write)
  {
    int temp = written + write;
    // A sum past Integer.MAX_VALUE wraps negative, so the count is pinned at the maximum instead.
    // For example, MAX_VALUE - 1 plus 4 stays at MAX_VALUE.
    if(temp < 0) temp = Integer.MAX_VALUE;	
    written = temp;
  }

  // BYTE  --> unsigned byte
  public void writeBYTE(int c) throws IOException {
    write(c);
    incCount(1);
  }

  // CHAR  --> unsigned short
  public void writeCHAR(int c) throws IOException {
    // Low byte first: 0x1234 is written as 0x34, then 0x12.
    write((c >>> 0) & 0xFF);
    write((c >>> 8) & 0xFF);
    incCount(2);
  }

  // WORD  --> unsigned short
  public void writeWORD(short c) throws IOException {
    write((c >>> 0) & 0xFF);
    write((c >>> 8) & 0xFF);
    incCount(2);
  }
  
  // DOUBLE WORD --> long  
  public void writeDWORD(int c) throws IOException {
    write((c >>> 0) & 0xFF);
    write((c >>> 8) & 0xFF);
    write((c >>> 16) & 0xFF);
    write((c >>> 24) & 0xFF);
    incCount(4);
  }
  
  // FLOAT
  public void writeFLOAT(float c) throws IOException {
    // Stores the IEEE 754 bit pattern as a DWORD. For example, 1.0f is 0x3F800000 and is written
    // as 00 00 80 3F.
    writeDWORD(Float.floatToIntBits(c));
  }



}
