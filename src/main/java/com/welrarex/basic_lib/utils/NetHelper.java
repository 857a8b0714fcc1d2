package com.welrarex.basic_lib.utils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

/**
 * Addresses of this device's network interfaces.
 */
public class NetHelper {

    /**
     * MAC address of the first non-loopback interface that has one, as "aa:bb:cc:dd:ee:ff";
     * "" when there is none.
     */
    public static String getLocalMacAddr() {
        try {
            for (NetworkInterface ni : interfaces()) {
                byte[] mac = ni.getHardwareAddress();
                // Interfaces without a hardware address give null or an empty array; both are
                // skipped.
                if (ni.isLoopback() || mac == null || mac.length == 0) {
                    continue;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    // %02x prints a byte as two lower-case hex digits, including negative bytes:
                    // (byte) -1 gives "ff".
                    sb.append(String.format("%02x", b));
                }
                return sb.toString();
            }
        } catch (SocketException e) {
            // A SocketException counts the same as finding no interface.
            e.printStackTrace();
        }
        return "";
    }

    /**
     * First non-loopback IPv4 address; "" when there is none.
     */
    public static String getLocalIpAddr() {
        try {
            for (NetworkInterface ni : interfaces()) {
                // Only the first IPv4 address in interface order is returned. IPv6 addresses are
                // never returned, even when no IPv4 address exists.
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "";
    }

    // getNetworkInterfaces() gives null when the device has no interface at all.
    private static List<NetworkInterface> interfaces() throws SocketException {
        Enumeration<NetworkInterface> all = NetworkInterface.getNetworkInterfaces();
        return all == null ? Collections.<NetworkInterface>emptyList() : Collections.list(all);
    }
}
