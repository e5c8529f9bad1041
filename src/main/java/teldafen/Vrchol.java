/*
 * A numbered vertex whose discovered flag starts false and is set once, when the traversal first
 * reaches it.
 */
package teldafen;

public class Vrchol {
    
    private int aCislo;
    private boolean aObjaveny;

    public Vrchol(int paCislo) {
        aCislo = paCislo;
        
        aObjaveny = false;
    }

    public int getCislo() {
        return aCislo;
    }

    public boolean isObjaveny() {
        return aObjaveny;
    }

    public void setObjaveny(boolean objaveny) {
        this.aObjaveny = objaveny;
    }    
}
