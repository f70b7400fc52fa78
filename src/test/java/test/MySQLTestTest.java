/*
 * Runs MySQLTest.main against a local MySQL database and checks the rows it leaves in the user
 * table. Each test first deletes rows whose socialId is 999999 or more, so it sees only rows its
 * own run added.
 */
package test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// Needs the database, user and table that .ci/run sets up: seed/seed/seed on localhost.
public class MySQLTestTest
{
	Connection connection;

	@Before
	public void clearLastRows() throws SQLException
	{
		connection = DriverManager.getConnection("jdbc:mysql://localhost/seed", "seed", "seed");
		// Deleting before each test, not after, means a run that failed midway still leaves the
		// next test no matching rows.
		connection.createStatement().execute("DELETE FROM `user` WHERE `socialId` >= 999999");
	}

	@After
	public void close() throws SQLException
	{
		connection.close();
	}

	ResultSet lastRows() throws SQLException
	{
		// Ordering by socialId lets the test walk rows in step with its counter n.
		return connection.createStatement().executeQuery("SELECT * FROM `user` WHERE `socialId` >= 999999 ORDER BY `socialId`");
	}

	@Test
	public void insertsOneRowForEachNumberUpToOneMillion() throws SQLException
	{
		MySQLTest.main(new String[] {"localhost", "seed", "seed", "seed", "999999"});

		ResultSet rows = lastRows();
		for (int n = 999999; n <= 1000000; n++)
		{
			assertTrue(rows.next());
			assertEquals(n, rows.getInt("socialId"));
			assertEquals("testuser" + n + "@mail.example", rows.getString("email"));
			assertEquals("Test User " + n, rows.getString("name"));
			assertEquals("FB", rows.getString("socialNetwork"));
			assertEquals("http://graph.facebook.com/" + n + "/picture", rows.getString("avatarUrl"));
			assertEquals("http://www.facebook.com/" + n, rows.getString("socialPageUrl"));
			float lat = rows.getFloat("lat"), lng = rows.getFloat("lng");
			assertTrue(lat >= -90 && lat <= 90);
			assertTrue(lng >= -180 && lng <= 180);
		}
		// The loop covers 999999 and 1000000, so exactly two rows pass; this check fails on any
		// third.
		assertFalse(rows.next());
	}

	@Test
	public void wrongPasswordAddsNoRow() throws SQLException
	{
		// Only the fourth argument differs from the test above.
		MySQLTest.main(new String[] {"localhost", "seed", "seed", "wrong", "999999"});

		assertFalse(lastRows().next());
	}
}
