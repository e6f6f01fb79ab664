package com.quadetro.framework.graphics.implementation.metafile.emf;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Command-line tool that copies every EMF file of a directory, drops records of the types chosen
 * by skipCommand and corrects the header totals.
 */
public class AEMRPatcher
{
    /** Output directory for patched files */
    private static String outDir;

    public AEMRPatcher()
    {

    }

    public static void main(String[] _Args) throws IOException
    {
        // _Args[0] is the input directory and _Args[1] the output directory. list() returns null
        // when _Args[0] is not a readable directory, and then no file is patched.
        File f = new File(_Args[0]);
        String [] fs = f.list();
        if (fs == null)
            fs = new String[0];

        outDir = _Args[1];
        for(int i = 0; i < fs.length; i++)
        {            
            // Each file is patched on its own; a failure is printed and the next file is still
            // tried.
            try
            {
                patchOneFile(_Args[0] + "/" + fs[i], null);
            }
            catch(Exception e)
            {
                System.out.println("patching " + fs[i] + " failed:");
                e.printStackTrace();
            }
        }
    }

    /**
     * Copies the EMF file without the records selected by skipCommand and
     * corrects the file size and record count in the header.
     * @param _Path The EMF file to patch
     * @param _PathOut The output file, or null to write into the output directory
     */
    private static void patchOneFile(String _Path, String _PathOut) throws IOException
    {
        // first pass, calculate the number and size of skipped records
        AEnhInputStream l_Check = new AEnhInputStream(new FileInputStream(_Path));
        // Two passes are needed because the header is the first record, yet its totals depend on
        // records read later.
        int l_Comments = 0;
        int l_CommentSize = 0;

        try
        {
        while(l_Check.available() > 0)
        {
            int l_Type = l_Check.readDWORD();
            int l_Size = l_Check.readDWORD();
            if(skipCommand(l_Type))
            {
                l_Comments++;
                l_CommentSize += l_Size;
            }
            // The size includes the 8 bytes of type and size, so the body is (size-8)/4 DWORDs;
            // e.g. size 24 gives 4 DWORDs. A size that is not a multiple of 4 puts the reads out
            // of step.
            for(int j = 0; j < (l_Size-8)/4; j++)
            {
                l_Check.readDWORD();
            }
        }
        }
        finally
        {
            l_Check.close();
        }


        // second pass, copy all records that are not skipped
        AEnhInputStream l_Is = new AEnhInputStream(new FileInputStream(_Path));
        AEnhOutputStream l_Os = null;
        try
        {

        if(_PathOut == null)
        {
            String l_Dir = outDir;
            new File(l_Dir).mkdirs();

            File f = new File(_Path);
            l_Os = new AEnhOutputStream(new FileOutputStream(new File(l_Dir, f.getName())));
        }
        else
            l_Os = new AEnhOutputStream(new FileOutputStream(_PathOut));

        while(l_Is.available() > 0)
        {
            int l_Type = l_Is.readDWORD();
            int l_Size = l_Is.readDWORD();
            boolean l_Skip = skipCommand(l_Type);

            // write the header
            if(!l_Skip)
            {
                l_Os.writeDWORD(l_Type);
                l_Os.writeDWORD(l_Size);
            }

            // Skipped records are still read so that the stream stays aligned on the next record.
            for(int j = 0; j < (l_Size-8)/4; j++)
            {
                int data = l_Is.readDWORD();

                // Body DWORD j sits at record offset 8+4j, so offset 48 is j=10 and offset 52 is
                // j=11. For example, a 5000-byte file with skipped records of 40 and 60 bytes gets
                // size 4900 and a count reduced by 2.
                if(l_Type == 0x00000001)
                {
                    // file size at byte offset 48 of the header record
                    if(j == ((48-8)/4))
                        data -= l_CommentSize;

                    // record count at byte offset 52 of the header record
                    if(j == ((52-8)/4))
                        data -= l_Comments;
                }

                if(!l_Skip)
                    l_Os.writeDWORD(data);
            }
        }

        }
        finally
        {
            try
            {
                if(l_Os != null)
                    l_Os.close();
            }
            finally
            {
                l_Is.close();
            }
        }
    }

    /**
     * Determins if an EMF record of the given type must be skipped.
     * @param _Type The type of the EMF record to check
     * @return True if the EMF record identified by _Type must be skipped.
     */
    private static boolean skipCommand(int _Type)
    {
        // Both passes call this method, so a type added here is counted and skipped consistently.
        return
            _Type == 0x00000073 ||
            _Type == 0x00000078;
    }
}
