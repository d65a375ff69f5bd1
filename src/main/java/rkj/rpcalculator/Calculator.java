package rkj.rpcalculator;

public class Calculator {

    /**
     * The name's RP score, from 0 to 100: the sum of all its char values modulo 101.
     */
    public static int calculateRPByName(String name) {
        int rp = 0;
        for (int i = 0; i < name.length(); i++) {
            rp = (rp + name.charAt(i)) % 101;
        }
        return rp;
    }
}
