/*
 * Turns a list of source lines into a Java class stored in the database. createJavaClass writes a
 * source file under the temp directory, loads it with a CREATE OR REPLACE JAVA CLASS USING BFILE
 * statement and then deletes the file. The nested writer writes the package and import header, the
 * caller's lines as given and the closing brace. It is closed before the load, so the file is
 * complete on disk when the database reads it. The load commits on the given connection, and any
 * failure reaches the caller as a DLException.
 */
package com.quadetro.dl.mapimpl.olite.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLSystem;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

/**
 * Helps loading a java class into oracle.
 *
 */
class ACreateJavaClassHelper
{
   static void createJavaClass(IDLSystem system, String className, List<String> lines, Connection connection) throws DLException
   {
      // The directory ends in the package path written by the header, so the file's location
      // matches its package declaration. The result of mkdirs is not checked; a missing directory
      // shows up as a DLException when the file is opened.
      File tempDir = new File(system.getTempDir() + "/olite/sp/source/com/quadetro/dl/mapimpl/olite/sp");
      tempDir.mkdirs();
      File file = new File(tempDir.getAbsolutePath() + "/" + getFileClassName(className));
      // The constructor opens the file; if it throws, the try block is never entered and nothing
      // needs closing.
      AClassSourceWriter classSourceWriter = new AClassSourceWriter(file, className);
      try
      {
         classSourceWriter.writeJavaClassHeader();
         classSourceWriter.writeLines(lines);
         classSourceWriter.writeJavaClassFooter();
      }
      finally
      {
         classSourceWriter.close();
      }

      // The file is deleted only after a successful load; a failed load throws and leaves the
      // source file in place.
      loadJavaClass(file, connection);

      file.delete();
   }

   private static String getFileClassName(String className)
   {
      return new StringBuffer(40).append(className).append(".java").toString();
   }

   private static void loadJavaClass(File file, Connection connection) throws DLException
   {
      String fullPath = file.getParent();
      String fileName = file.getName();

      // loads the class from the source file into the database
      String stmt = "CREATE OR REPLACE JAVA CLASS USING BFILE ('" + fullPath + "','" + fileName + "')";
      // The parent directory path and the file name go into the statement as two quoted literals.
      try
      {
         executeDDL(stmt, connection);
      }
      catch (SQLException e)
      {
         throw new DLException(0, "Could not load java class " + file.getAbsolutePath(), e);
      }
   }

   /**
    * Commits right after the statement; a failure to close the statement is printed, not thrown.
    */
   private static void executeDDL(String stmt, Connection connection) throws SQLException
   {
      PreparedStatement statement = null;
      try
      {
         statement = connection.prepareStatement(stmt);
         statement.executeUpdate();
         connection.commit();
      }
      finally
      {
         if (statement != null)
         {
            try
            {
               statement.close();
            }
            catch (SQLException e)
            {
               e.printStackTrace();
            }
         }
      }
   }

   private static class AClassSourceWriter
   {
      final PrintWriter printWriter;
      final String className;

      /**
       * A FileNotFoundException while opening becomes a DLException that names the absolute path.
       */
      AClassSourceWriter(File file, String className) throws DLException
      {
         this.className = className;
         FileOutputStream fileOutputStream = getFileOutputStream(file);
         printWriter = new PrintWriter(fileOutputStream);
      }

      private FileOutputStream getFileOutputStream(File file) throws DLException
      {
         try
         {
            return new FileOutputStream(file);
         }
         catch (FileNotFoundException e)
         {
            throw new DLException(0, "Cannot open file " + file.getAbsolutePath(), e);
         }
      }

      private void writeJavaClassHeader() throws DLException
      {
         printWriter.println("package com.quadetro.dl.mapimpl.olite.sp;");
         printWriter.println();
         printWriter.println("import java.sql.Connection;");
         printWriter.println("import java.sql.PreparedStatement;");
         printWriter.println("import java.sql.SQLException;");
         printWriter.println("import java.sql.ResultSet;");
         printWriter.println();

         // The public class name and the file name both come from className, which keeps the file
         // name equal to the public class name.
         printWriter.println("public class " + className + " {");
      }

      private void writeJavaClassFooter() throws DLException
      {
         printWriter.println();
         printWriter.println("}");

         // Flushing here pushes the buffered source into the file before the caller closes the
         // writer.
         printWriter.flush();
      }

      private void close()
      {
         printWriter.close();
      }

      /**
       * Lines are written between header and footer as given, so they must form complete class
       * members.
       */
      private void writeLines(List<String> lines)
      {
         for (String line : lines)
         {
            printWriter.println(line);
         }
      }
   }
}
