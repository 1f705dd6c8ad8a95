/*
 * An applet shows one button, and each click loads the Solid JDBC driver, connects to a database
 * on the local machine, prints the first column of every row of sys_tables to standard output, and
 * closes the connection. The inner listener writes the connection, statement and result into
 * fields of the applet, so each click replaces the previous ones.
 */
import java.awt.BorderLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JApplet;
import javax.swing.JButton;

// This class displays the graphical user interface

public class appsignapplet
    extends JApplet {

  JButton connectmasterreplica = new JButton("Connect to Master Replica");

  Panel panel = new Panel();

  // JDBC connection

  Connection masterConn;
  ResultSetMetaData meta;

  Statement masterStatement;
  Statement secondStatement;
  Statement thirdStatement;
  Statement fourthStatement;
  Statement fifthStatement;
  Statement sixthStatement;
  Statement seventhStatement;
  Statement eighthStatement;

  ResultSet firstResult;
  ResultSet queryResult;
  ResultSet thirdResult;
  ResultSet fourthResult;
  ResultSet fifthResult;
  ResultSet sixthResult;
  ResultSet seventhResult;
  ResultSet eighthResult;

  /**
   * The applet host calls this before display, and clicks do nothing until the button is wired to
   * the listener here.
   */
  public void init() {

    getContentPane().setLayout(new BorderLayout());

    connectmasterreplica.addActionListener(new ActionClass());
    panel.add(connectmasterreplica);
    getContentPane().add("North", panel);
  }

  class ActionClass
      implements ActionListener {

    public void actionPerformed(ActionEvent e) {

      try {

        // register solid.jdbc.SolidDriver
        Class.forName("solid.jdbc.SolidDriver").
            newInstance();
        System.out.println("Driver succesfully registered.");
        masterConn =
            DriverManager.
            getConnection("jdbc:solid://localhost:1315/DBA/dba");

        System.out.println("SolidDriver succesfully connected.to master");
        masterStatement = masterConn.createStatement();

        queryResult = masterStatement.executeQuery("select * from sys_tables");
        System.out.println("result for sys_tables");
        // Column 1 is read by position, so the output follows the column order of sys_tables, and
        // an empty table prints only the heading line.
        while (queryResult.next()) {
          System.out.println(queryResult.getString(1));
        }

      }
      catch (SQLException ee) {
        // Failures are only printed; Java requires this order because SQLException is a subclass
        // of Exception.
        System.out.println("sql exception is" + ee);
      }
      catch (Exception eee) {
        System.out.println("general exception is" + eee);
      }
      finally {
        // Closing in finally runs after success or failure, and any exception from close is
        // ignored.
        try {
          masterConn.close();
        }
        catch (Exception eeee) {
        }
      }
      return;

    }
    // end of actionPerformed
  }

  // end of class ActionClass
}
