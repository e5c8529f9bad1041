/*
 * Loads graf.txt from the working directory and traverses from vertex 4.
 */
package teldafen;

import java.io.FileNotFoundException;

public class TeldaFen {

    public static void main(String[] args) throws FileNotFoundException {
        Graf g = Graf.nacitajSubor("graf.txt");
        
        g.tarryhoAlg(4);
    }
}
