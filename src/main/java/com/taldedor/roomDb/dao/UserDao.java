/*
 * Declares the operations on the user table: inserts, deletes, and lookups by device login, pin,
 * site, user id, user name and device serial.
 */
package com.taldedor.roomDb.dao;

import com.taldedor.roomDb.model.Users;

import java.util.List;

public interface UserDao {
    void addUser(Users user);

    void addAllUsers(List<Users> userList);

    void deleteUser(Users user);

    List<Users> getAllUsers();

    Users getUserByDeviceLogin(String login);

    Users getUserByPin(String pin);

    List<Users> getAllUserByPinAsNotNull(String pin);

    Users getUserBySiteId(Integer siteId);

    /**
     * Takes the site id twice, once as an Integer and once as a String.
     */
    List<Users> getUserBySiteIdWithAuthorities(Integer siteId, String siteId1);

    Users getUserByUserId(Integer userId);

    Users getUserIdByUserName(String userName);

    void deleteAllUsers();

    Users getUserByDeviceSerial(String serialNumber);

    /**
     * Returns a String rather than a Users row, unlike getUserByDeviceSerial.
     */
    String getUserAgainstDeviceSerial(String serialNumber);

    Users getUserByUserName(String userName);

    void removeLoggedInUser(String userName, String userEmail);

    void insertAllUsers(List<Users> usersList);

}
