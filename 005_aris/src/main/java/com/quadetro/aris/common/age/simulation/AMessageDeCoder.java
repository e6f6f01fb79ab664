package com.quadetro.aris.common.age.simulation;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * Writes a list of simulation messages into one text, to keep it in a string attribute of a model,
 * and reads it back.
 */
public final class AMessageDeCoder
{
    private AMessageDeCoder()
    {
    }

    public static String toStr(List<AMessage> messages) throws IOException
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(new ArrayList<AMessage>(messages));
        out.close();
        return Base64.getEncoder().encodeToString(bytes.toByteArray());
    }

    /**
     * Reads a text written by toStr.
     */
    @SuppressWarnings("unchecked")
    public static List<AMessage> fromStr(String text) throws IOException, ClassNotFoundException
    {
        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(text)));
        try
        {
            return (List<AMessage>) in.readObject();
        }
        finally
        {
            in.close();
        }
    }
}
