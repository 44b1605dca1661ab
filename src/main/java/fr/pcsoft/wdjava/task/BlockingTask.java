package fr.pcsoft.wdjava.task;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import fr.pcsoft.wdjava.framework.ihm.WDSablier;

import java.lang.reflect.Method;

/**
 * Tâche dont on attend la fin : execute lance la tâche puis attend qu'elle se termine (finish) ou
 * que son délai expire. Dans le thread de l'interface, l'attente continue de traiter les messages
 * de l'application, ce qui laisse l'utilisateur répondre et les broadcasts arriver.
 */
public abstract class BlockingTask
{
	/**
	 * Volatile because finish may run on another thread while the UI-thread loop reads it without
	 * the lock.
	 */
	private volatile boolean mTerminee;
	private Object mResultat;

	/**
	 * Lance la tâche.
	 */
	protected abstract void start() throws Exception;

	/**
	 * Exécute la tâche et attend sa fin.
	 *
	 * @param pMode 1 : le sablier est affiché pendant l'attente, avec pMessage
	 * @param pDelai délai maximum d'attente en millisecondes, 0 pour attendre sans limite
	 */
	public final void execute(final int pMode, final String pMessage, final int pDelai) throws Exception
	{
		// Reset before the timeout is posted, so an earlier finish does not end this run.
		mTerminee = false;
		final Handler handler = new Handler(Looper.getMainLooper());
		// The timeout just calls finish; execute then returns normally, with whatever result was
		// set.
		final Runnable expiration = this::finish;
		if (pDelai > 0)
		{
			handler.postDelayed(expiration, pDelai);
		}
		if (pMode == 1)
		{
			WDSablier.afficher(true, pMessage);
		}
		try
		{
			start();
			// If start finishes synchronously, the loop below does not wait.
			attendre();
		}
		finally
		{
			// Removes a pending timeout so it cannot finish a later execute of the same task.
			handler.removeCallbacks(expiration);
			if (pMode == 1)
			{
				WDSablier.afficher(false, pMessage);
			}
		}
	}

	private void attendre() throws Exception
	{
		if (Looper.myLooper() != Looper.getMainLooper())
		{
			synchronized (this)
			{
				while (!mTerminee)
				{
					// Timeout and finish notify on this same monitor.
					wait();
				}
			}
			return;
		}
		final MessageQueue file = Looper.myQueue();
		final Method suivant = MessageQueue.class.getDeclaredMethod("next");
		suivant.setAccessible(true);
		while (!mTerminee)
		{
			// The UI thread keeps dispatching its own messages, the timeout among them, while
			// waiting.
			final Message message = (Message) suivant.invoke(file);
			if (message == null)
			{
				// A null message means the queue is quitting; the wait ends without completion.
				return;
			}
			message.getTarget().dispatchMessage(message);
		}
	}

	/**
	 * Termine la tâche : execute rend la main.
	 */
	public synchronized void finish()
	{
		mTerminee = true;
		notifyAll();
	}

	public void setValue(final Object pResultat)
	{
		mResultat = pResultat;
	}

	public Object getResult()
	{
		return mResultat;
	}
}
