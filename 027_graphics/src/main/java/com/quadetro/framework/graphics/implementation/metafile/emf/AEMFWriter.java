package com.quadetro.framework.graphics.implementation.metafile.emf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;

/**
 * Writes an AEnhMetafile as EMF bytes: the header record first, then one record per command. Each
 * record is a type DWORD, a size DWORD and a body. The header totals are patched in after
 * everything is buffered.
 */
public class AEMFWriter
{
    public AEMFWriter()
    {

    }

    /**
     * Saves an EnhMetafile to an OutputStream.
     * @param _EnhMetafile The graphics to save
     * @param _Os The OutputStream to write to
     * @throws IOException
     */
    public static void saveMetafile(AEnhMetafile _EnhMetafile, OutputStream _Os) throws IOException
    {
        // The whole file is buffered in memory because the file size and record count in the
        // header are only known once every record has been written.
        ByteArrayOutputStream l_Baos = new ByteArrayOutputStream();

        // create a special OutputStream
        AEnhOutputStream l_Aos = new AEnhOutputStream(l_Baos);

        // write the header
        writeHeader(_EnhMetafile.getHeader(), l_Aos);

        // write the EMRs
        int l_iCounter = 1;
        // The counter starts at 1 for the header record. writeBody adds only records that were
        // actually written, so commands of type -1 are not counted.
        l_iCounter += writeBody(_EnhMetafile.getCommands(), l_Aos);

        l_Aos.flush();
        // Closing l_Aos also closes l_Baos. ByteArrayOutputStream.close has no effect, so
        // toByteArray below still returns the data.
        l_Aos.close();

        // The patch below needs the header record to fill at least the first 56 bytes, or the
        // array writes throw. Values are stored little-endian, low byte first; e.g. a size of
        // 70000 (0x00011170) becomes 70 11 01 00.
        byte [] l_aBytes = l_Baos.toByteArray();

        // fix size and details of the file in header
        int l_iData = l_aBytes.length;
        // size of file >> index 48
        l_aBytes[48] = ((byte)((l_iData >>> 0) & 0xff));
        l_aBytes[49] = ((byte)((l_iData >>> 8) & 0xff));
        l_aBytes[50] = ((byte)((l_iData >>> 16) & 0xff));
        l_aBytes[51] = ((byte)((l_iData >>> 24) & 0xff));

        // The same little-endian layout is used here; e.g. the header plus 12 written commands
        // gives 13, stored as 0D 00 00 00.
        l_iData = l_iCounter;
        // number of records >> index 52
        l_aBytes[52] = ((byte)((l_iData >>> 0) & 0xff));
        l_aBytes[53] = ((byte)((l_iData >>> 8) & 0xff));
        l_aBytes[54] = ((byte)((l_iData >>> 16) & 0xff));
        l_aBytes[55] = ((byte)((l_iData >>> 24) & 0xff));

        // Bytes reach _Os only here, so a failure during serialization leaves _Os untouched. _Os
        // is flushed but not closed, so the caller keeps ownership of it.
        _Os.write(l_aBytes);
        _Os.flush();
    }

    /**
     * Writes the HEADER of the given EnhMetafile to the given OutputStream.
     * @param _Head The Header used for writing
     * @param _Aos_Os The OutputStream to write to
     * @throws IOException
     */
    private static void writeHeader(AEMRecords.HEADER _Head, AEnhOutputStream _Aos_Os) throws IOException
    {
        // HEADER is a EMR, too
        writeEMR(_Head, _Aos_Os);
    }

    /**
     * Writes the given list of AEnhCommands to an OutpuStream.
     * @param _EnhCmds The AEnhCommands to write to the OutputStream
     * @param _Aos The OutputStream to write to
     * @return The number of COMPETE EMR's written. The number may differ from the number of AEnhCommands in the list.
     * @throws IOException
     */
    private static int writeBody(AEnhCommand [] _EnhCmds, AEnhOutputStream _Aos) throws IOException
    {
        int l_iCounter = 0;
        for(int i = 0; i < _EnhCmds.length; i++)
        {
            l_iCounter += writeEMR(_EnhCmds[i], _Aos);
        }
        return l_iCounter;
    }

    /**
     * Writes an AEnhCommand to the OutputStream.
     * @param _EnhCmd The AEnhCommand to write to the OutputStream
     * @param _Aos The OutputStream to write to
     * @return 1 for complete EMR, 0 if the EMR is ignored
     * @throws IOException
     */
    private static int writeEMR(AEnhCommand _EnhCmd, AEnhOutputStream _Aos) throws IOException
    {
        // Returning 0 keeps such commands out of the record count as well as out of the output.
        if(_EnhCmd.m_iEMRType == -1)    // ignore EMR's with type -1
        {
            return 0;
        }

        Field [] l_acFields;
        // The body goes to its own buffer first because the size DWORD that precedes it must hold
        // the body length.
        ByteArrayOutputStream l_Baos = new ByteArrayOutputStream();
        AEnhOutputStream l_Aos = new AEnhOutputStream(l_Baos);

        // set bytes written to zero
        l_Aos.written = 0;

        // These poly-polygon types carry count fields that decide how many array elements are
        // written, which the per-field reflection below cannot express.
        switch(_EnhCmd.m_iEMRType)
        {
            case 7:
            case 8:
            case 90:
            case 91:
                writeSpecialEMR(_EnhCmd, l_Aos);
                break;
            default:
                // Fields are written in the order AEMFReader.getFields returns them, and that
                // order alone defines the byte layout of the body.
                l_acFields = AEMFReader.getFields(_EnhCmd.getClass());
                for(int i = 0; i < l_acFields.length; i++)
                {
                    writeValue(l_acFields[i], _EnhCmd, l_Aos);
                }
        }

        l_Aos.flush();
        l_Aos.close();

        // write EMR to OutputStream
        _Aos.writeDWORD(_EnhCmd.m_iEMRType);
        // For example, a body of 8 bytes is stored with size 16.
        _Aos.writeDWORD(l_Aos.written + 8);  // 8 represents the DWORD values for header!
        _Aos.write(l_Baos.toByteArray());

        l_Baos.close();

        // return number of complete EMRs written
        return 1;
    }

    /**
     * Writes an AEnhCommand of speciall type that cannot be written via standard methods.
     * These are the poly-polygon and poly-polyline records (types 7, 8, 90 and 91).
     * @param _EnhCmd AEnhCommand to be written
     * @param _Aos The OutputStream
     * @throws IOException
     */
    private static void writeSpecialEMR(AEnhCommand _EnhCmd, AEnhOutputStream _Aos) throws IOException
    {
        // Layout: four bounds DWORDs, nPolys, the point count, nPolys polygon counts, then the
        // points. One triangle with 32-bit points gives a body of 16+8+4+3*8 = 52 bytes (record
        // size 60).
        AEMRecords.POLYPOLYGON l_PPG = null;
        AEMRecords.POLYPOLYGON16 l_PPG16 = null;

        switch(_EnhCmd.m_iEMRType)
        {
            case 7:
            case 8:
                // Types 7 and 8 must be POLYPOLYGON instances and types 90 and 91 must be
                // POLYPOLYGON16, or this cast throws ClassCastException.
                l_PPG = (AEMRecords.POLYPOLYGON)_EnhCmd;
                _Aos.writeDWORD(l_PPG.rclBounds_left);
                _Aos.writeDWORD(l_PPG.rclBounds_top);
                _Aos.writeDWORD(l_PPG.rclBounds_right);
                _Aos.writeDWORD(l_PPG.rclBounds_bottom);

                // nPolys and cptl are written as stored and also bound the loops below. An array
                // shorter than its count throws ArrayIndexOutOfBoundsException, and extra entries
                // are dropped.
                _Aos.writeDWORD(l_PPG.nPolys);
                _Aos.writeDWORD(l_PPG.cptl);  // Count of POINTLs in aptl

                // write array of INTs - Array of lengths of polygons, each
                // length indicating the number of points in aptl of the
                // corresponding polygon. The sum of all the elements in this
                // array MUST be equal to cptl.
                for(int i = 0; i < l_PPG.nPolys; i++)
                {
                    _Aos.writeDWORD(l_PPG.aPolyCounts[i]);
                }

                // write array of POINTLs - Array of packed POINT objects that
                // define the vertices of the polygons in logical units. The
                // polygons are specified consecutively.
                for(int i = 0; i < l_PPG.cptl; i++)
                {
                    _Aos.writeDWORD(l_PPG.aptl[i].x);
                    _Aos.writeDWORD(l_PPG.aptl[i].y);
                }
                break;
            case 90:
            case 91:
                // The counts are still DWORDs; only the points shrink to two WORDs. One triangle
                // gives a body of 16+8+4+3*4 = 40 bytes (record size 48).
                l_PPG16 = (AEMRecords.POLYPOLYGON16)_EnhCmd;
                _Aos.writeDWORD(l_PPG16.rclBounds_left);
                _Aos.writeDWORD(l_PPG16.rclBounds_top);
                _Aos.writeDWORD(l_PPG16.rclBounds_right);
                _Aos.writeDWORD(l_PPG16.rclBounds_bottom);

                _Aos.writeDWORD(l_PPG16.nPolys);
                _Aos.writeDWORD(l_PPG16.cpts);  // Count of POINTS in apts

                // write array of INTs - Array of lengths of polygons, each
                // length indicating the number of points in apts of the
                // corresponding polygon. The sum of all the elements in this
                // array MUST be equal to cpts.
                for(int i = 0; i < l_PPG16.nPolys; i++)
                {
                    _Aos.writeDWORD(l_PPG16.aPolyCounts[i]);
                }

                // write array of POINTS - Array of packed POINT objects that
                // define the vertices of the polygons in logical units. The
                // polygons are specified consecutively.
                for(int i = 0; i < l_PPG16.cpts; i++)
                {
                    // two 16bit values are written
                    _Aos.writeWORD(l_PPG16.apts[i].x);
                    _Aos.writeWORD(l_PPG16.apts[i].y);
                }
        }
    }

    /**
     * Writes one field of the given AEnhCommand that will be found via reflection.
     * @param _Field Fiel to write
     * @param _EnhCmd Instance of the object
     * @param _Aos OutputStream
     */
    private static void writeValue(Field _Field, AEnhCommand _EnhCmd, AEnhOutputStream _Aos)
    {
        // Dispatch is on the declared field type. A type not listed here writes nothing, so the
        // record omits that field and its size shrinks accordingly.
        Class l_Cls = _Field.getType();

        try
        {
            if(l_Cls.equals(Integer.TYPE))
                _Aos.writeDWORD(_Field.getInt(_EnhCmd));
            else if(l_Cls.equals(Short.TYPE))
                _Aos.writeWORD(_Field.getShort(_EnhCmd));
            else if(l_Cls.equals(Byte.TYPE))
                _Aos.writeBYTE(_Field.getByte(_EnhCmd));
            else if(l_Cls.equals(Float.TYPE))
                _Aos.writeFLOAT(_Field.getFloat(_EnhCmd));
            else if(l_Cls.equals(Character.TYPE))
                _Aos.writeCHAR(_Field.getChar(_EnhCmd));
            else if(l_Cls.equals(String.class))
            {
                // Each char goes through writeCHAR, followed by a 0 terminator, so "AB" is written
                // as three chars.
                char [] l_acChars = ((String)_Field.get(_EnhCmd)).toCharArray();
                for(int i = 0; i < l_acChars.length; i++)
                {
                    _Aos.writeCHAR(l_acChars[i]);
                }
                _Aos.writeCHAR((char)0x0000);   // write terminating character
            }
            else if(l_Cls.equals(int[].class))
            {
                int [] l_aiArr = (int[])_Field.get(_EnhCmd);
                // A null array contributes no bytes to the body.
                if(l_aiArr != null)
                {
                    for(int i = 0; i < l_aiArr.length; i++)
                    {
                        _Aos.writeDWORD(l_aiArr[i]);
                    }
                }
            }
            else if(l_Cls.equals(char[].class))
            {
                char [] l_acArr = (char[])_Field.get(_EnhCmd);
                if(l_acArr != null)
                {
                    for(int i = 0; i < l_acArr.length; i++)
                    {
                        _Aos.writeCHAR(l_acArr[i]);
                    }
                }
            }
            else if(l_Cls.equals(byte[].class))
            {
                byte [] l_abArr = (byte[])_Field.get(_EnhCmd);
                if(l_abArr != null)
                {
                    for(int i = 0; i < l_abArr.length; i++)
                    {
                        _Aos.writeBYTE(l_abArr[i]);
                    }
                }
            }
            else if(l_Cls.equals(AEMRecords.PALETTEENTRY[].class))
            {
                AEMRecords.PALETTEENTRY [] l_aPE = (AEMRecords.PALETTEENTRY[])_Field.get(_EnhCmd);
                // Each entry takes 4 bytes, so n entries add 4n bytes to the body.
                for(int i = 0; i < l_aPE.length; i++)
                {
                    _Aos.writeBYTE(l_aPE[i].peRed);
                    _Aos.writeBYTE(l_aPE[i].peGreen);
                    _Aos.writeBYTE(l_aPE[i].peBlue);
                    _Aos.writeBYTE(l_aPE[i].peFlags);
                }
            }
            else if(l_Cls.equals(AEMRecords.POINTL[].class))
            {
                AEMRecords.POINTL [] l_aPLs = (AEMRecords.POINTL[])_Field.get(_EnhCmd);
                for(int i = 0; i < l_aPLs.length; i++)
                {
                    _Aos.writeDWORD(l_aPLs[i].x);
                    _Aos.writeDWORD(l_aPLs[i].y);
                }
            }
            else if(l_Cls.equals(AEMRecords.POINTS[].class))
            {
                AEMRecords.POINTS [] l_aPSs = (AEMRecords.POINTS[])_Field.get(_EnhCmd);
                for(int i = 0; i < l_aPSs.length; i++)
                {
                    _Aos.writeWORD(l_aPSs[i].x);
                    _Aos.writeWORD(l_aPSs[i].y);
                }
            }
            else if(l_Cls.equals(AEMRecords.TRIVERTEX[].class))
            {
                AEMRecords.TRIVERTEX[] l_aTriv = (AEMRecords.TRIVERTEX[])_Field.get(_EnhCmd);
                for(int i = 0; i < l_aTriv.length; i++)
                {
                    _Aos.writeDWORD(l_aTriv[i].x);
                    _Aos.writeDWORD(l_aTriv[i].y);
                    _Aos.writeWORD(l_aTriv[i].Red);
                    _Aos.writeWORD(l_aTriv[i].Green);
                    _Aos.writeWORD(l_aTriv[i].Blue);
                    _Aos.writeWORD(l_aTriv[i].Alpha);
                }

            }
            else if(l_Cls.equals(AEMRecords.TEXT[].class))
            {
                // Each TEXT is 10 DWORDs (40 bytes). offString and offDx are written as stored,
                // not recomputed, so they must already match where the string and spacing data end
                // up in this record.
                AEMRecords.TEXT[] l_aText = (AEMRecords.TEXT[])_Field.get(_EnhCmd);
                for(int i = 0; i < l_aText.length; i++)
                {
                    _Aos.writeDWORD(l_aText[i].ptlReference_x);
                    _Aos.writeDWORD(l_aText[i].ptlReference_y);
                    _Aos.writeDWORD(l_aText[i].nChars);
                    _Aos.writeDWORD(l_aText[i].offString);
                    _Aos.writeDWORD(l_aText[i].fOptions);

                    _Aos.writeDWORD(l_aText[i].rcl_left);
                    _Aos.writeDWORD(l_aText[i].rcl_top);
                    _Aos.writeDWORD(l_aText[i].rcl_right);
                    _Aos.writeDWORD(l_aText[i].rcl_bottom);

                    _Aos.writeDWORD(l_aText[i].offDx);
                }
            }
            else if(l_Cls.equals(AEMRecords.PALETTEENTRY.class))
            {
                AEMRecords.PALETTEENTRY l_PE = (AEMRecords.PALETTEENTRY)_Field.get(_EnhCmd);
                _Aos.writeBYTE(l_PE.peRed);
                _Aos.writeBYTE(l_PE.peGreen);
                _Aos.writeBYTE(l_PE.peBlue);
                _Aos.writeBYTE(l_PE.peFlags);
            }
            else if(l_Cls.equals(AEMRecords.POINTL.class))
            {
                AEMRecords.POINTL l_PL = (AEMRecords.POINTL)_Field.get(_EnhCmd);
                _Aos.writeDWORD(l_PL.x);
                _Aos.writeDWORD(l_PL.y);
            }
            else if(l_Cls.equals(AEMRecords.POINTS.class))
            {
                AEMRecords.POINTS l_PS = (AEMRecords.POINTS)_Field.get(_EnhCmd);
                _Aos.writeWORD(l_PS.x);
                _Aos.writeWORD(l_PS.y);
            }
            else if(l_Cls.equals(AEMRecords.RGNDATA.class))
            {
                AEMRecords.RGNDATA l_RGN = (AEMRecords.RGNDATA)_Field.get(_EnhCmd);
                if(l_RGN != null)
                {
                    // dwSize and nRgnSize are written as stored. Exactly nCount*4 DWORDs of
                    // rectData follow, four per rectangle, so the region takes 32 + 16*nCount
                    // bytes; e.g. 2 rectangles take 64.
                    _Aos.writeDWORD(l_RGN.dwSize);
                    _Aos.writeDWORD(l_RGN.iType);
                    _Aos.writeDWORD(l_RGN.nCount);
                    _Aos.writeDWORD(l_RGN.nRgnSize);

                    _Aos.writeDWORD(l_RGN.rclBounds_left);
                    _Aos.writeDWORD(l_RGN.rclBounds_top);
                    _Aos.writeDWORD(l_RGN.rclBounds_right);
                    _Aos.writeDWORD(l_RGN.rclBounds_bottom);

                    // write the rectData
                    for(int i = 0; i < l_RGN.nCount*4; i++)
                    {
                        _Aos.writeDWORD(l_RGN.rectData[i]);
                    }
                }
            }
            else if(l_Cls.equals(AEMRecords.TRIVERTEX.class))
            {
                AEMRecords.TRIVERTEX l_Triv = (AEMRecords.TRIVERTEX)_Field.get(_EnhCmd);
                _Aos.writeDWORD(l_Triv.x);
                _Aos.writeDWORD(l_Triv.y);
                _Aos.writeWORD(l_Triv.Red);
                _Aos.writeWORD(l_Triv.Green);
                _Aos.writeWORD(l_Triv.Blue);
                _Aos.writeWORD(l_Triv.Alpha);
            }
            else if(l_Cls.equals(AEMRecords.TEXT.class))
            {
                AEMRecords.TEXT l_Text = (AEMRecords.TEXT)_Field.get(_EnhCmd);
                _Aos.writeDWORD(l_Text.ptlReference_x);
                _Aos.writeDWORD(l_Text.ptlReference_y);
                _Aos.writeDWORD(l_Text.nChars);
                _Aos.writeDWORD(l_Text.offString);
                _Aos.writeDWORD(l_Text.fOptions);

                _Aos.writeDWORD(l_Text.rcl_left);
                _Aos.writeDWORD(l_Text.rcl_top);
                _Aos.writeDWORD(l_Text.rcl_right);
                _Aos.writeDWORD(l_Text.rcl_bottom);

                _Aos.writeDWORD(l_Text.offDx);
            }
         }
        catch(IllegalAccessException e)
        {
            // Any exception, including a NullPointerException from a null String or object array,
            // is printed and swallowed. Bytes already written for the field stay, and the record
            // is still emitted with the size actually written.
            e.printStackTrace();
        }
        catch(IOException e)
        {
            e.printStackTrace();
        }
        catch(Throwable t)
        {
            t.printStackTrace();
        }
    }
}
