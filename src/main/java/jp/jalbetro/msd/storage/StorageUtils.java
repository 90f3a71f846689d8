/*
 * Writes one Serializable object to an app-private file with Java serialization and reads it back,
 * returning null instead of throwing when reading fails. Each method wraps the file stream in an
 * object stream and closes both in finally blocks.
 */
package jp.jalbetro.msd.storage;

import android.content.Context;
import android.util.Log;

import com.google.common.base.Throwables;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * ストレージに関するユーティリティクラス
 *
 */
public class StorageUtils {
	public static final String TAG = StorageUtils.class.getSimpleName();
	
	/**
	 * Errors are passed to Throwables.propagateIfPossible and never thrown, so the caller cannot tell whether the file was
	 * written. The file is opened with MODE_PRIVATE.
	 */
	public static void saveSerializable(Context context, String filename, Serializable obj) {
		FileOutputStream stream = null;
		try {
			stream = context.openFileOutput(filename, Context.MODE_PRIVATE);
			
			ObjectOutputStream objOutput = null;
			try {
				objOutput = new ObjectOutputStream(stream);
				objOutput.writeObject(obj);
				Log.d(TAG, "Wrote successfully: " + filename);
				
			} catch (IOException e) {
				Throwables.propagateIfPossible(e);
				
			} finally {
				// Closing the object stream flushes its buffer and closes the file stream as well,
				// so the outer close finds it already closed.
				if (objOutput != null) { 
					try {
						objOutput.close();
					} catch (IOException e) {
						Throwables.propagateIfPossible(e);
					}
				}
			}
			
		} catch (FileNotFoundException e) {
			Throwables.propagateIfPossible(e);
			
		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
					Throwables.propagateIfPossible(e);
				}
			}
		}
	}

	public static Serializable loadSerializable(Context context, String filename) {
	    boolean hasError = false;
	    
        FileInputStream stream = null;
        Serializable result = null;
        
        try {
            stream = context.openFileInput(filename);
            ObjectInputStream objInput = null;
            
            try {
                objInput = new ObjectInputStream(stream);
                try {
                    // A ClassNotFoundException is only logged: result stays null and hasError
                    // stays false, so the call still returns null.
                    result = (Serializable) objInput.readObject();
                    Log.d(TAG, "read successfully: " + filename);
                } catch (ClassNotFoundException e) {
                    Log.d(TAG, "error occured while reading " + filename + ": " + e);
                }
                
            } catch (IOException e) {
                // propagateIfPossible rethrows only unchecked exceptions, so an IOException goes
                // no further here and the method returns null.
                Throwables.propagateIfPossible(e);
                hasError = true;
                
            } finally {
                if (objInput != null) { 
                    try {
                        objInput.close();
                    } catch (IOException e) {
                        Throwables.propagateIfPossible(e);
                    }
                }
            }
            
        } catch (FileNotFoundException e) {
        	// A missing file is logged rather than thrown.
        	Log.d(TAG, "File can not open for reading: " + filename);
            hasError = true;
            
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    Throwables.propagateIfPossible(e);
                }
            }
        }
        
        // Every failure returns null, the same value a file holding a serialized null would give.
        if (hasError) {
            return null;
        } else {
            return result;
        }
	}

}
