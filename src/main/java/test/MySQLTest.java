/*
 * Fills the MySQL `user` table with synthetic rows over JDBC, one INSERT per numeric id. main
 * builds the connection URL and credentials from its five arguments and loads the driver. It then
 * opens one connection and reuses a single prepared statement, rebinding all ten parameters for
 * each id before executing it and printing progress.
 */
package test;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Random;

public class MySQLTest
{
    public static String query = "INSERT INTO `user`(`socialId`, `avatarUrl`, `description`, `email`, `name`, `socialNetwork`, `socialPageUrl`, `timestamp`, `lat`, `lng`) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    
    static float minLat = -90, maxLat = 90;
    static float minLng = -180, maxLng = 180;
    
	public static void main(String[] args)
	{
	    String dbUrl =  new StringBuilder().append("jdbc:mysql://").append(args[0]).append("/").append(args[1]).toString();
	    String dbClass = "com.mysql.jdbc.Driver";
	    String username = args[2];
	    String password = args[3];
	    
	    Random rand = new Random();
		
		try
		{
			Class.forName (dbClass);
			
			Connection connection = DriverManager.getConnection (dbUrl, username, password);
			PreparedStatement preparedStmt = connection.prepareStatement(query);
			int from = Integer.valueOf(args[4]);
			
			// The bound is inclusive, so from=1 inserts 1,000,000 rows; a from above 1000000
			// inserts nothing.
			for (int i=from; i<=1000000; i++)
			{
				BigDecimal socialId = new BigDecimal(i);
				preparedStmt.setBigDecimal (1, socialId);
				preparedStmt.setString   (2, "http://graph.facebook.com/" + i + "/picture");
				preparedStmt.setString   (3, "Lorem " + i + " ipsum dolor sit amet, consectetuer adipiscing elit. Aenean commodo ligula eget dolor. Aenean massa.");
				preparedStmt.setString   (4, "testuser" + i + "@mail.example");
				preparedStmt.setString   (5, "Test User " + i);
				preparedStmt.setString   (6, "FB");
				preparedStmt.setString   (7, "http://www.facebook.com/" + i);
				
				Date timestamp = new Date();
				preparedStmt.setTimestamp(8, new Timestamp(timestamp.getTime()));
				// random coordinates within the valid latitude/longitude ranges
				preparedStmt.setFloat    (9, (rand.nextFloat() * (maxLat - minLat)) + minLat);
				// nextFloat is in [0,1), so 0.5 * 360 - 180 gives 0.
				preparedStmt.setFloat    (10, (rand.nextFloat() * (maxLng - minLng)) + minLng);
				
				preparedStmt.execute();
				System.out.println(new StringBuilder().append("INSERT NUMERO ").append(i).toString());
			}
			
			connection.close();			
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
