// Stand-in for the maker's archive library, not in this tree: the error of a file that cannot be decrypted.
package archive.lib.core.exception;

public class DecryptException extends Exception {
    public DecryptException(String message) {
        super(message);
    }
}
