package fr.pcsoft.wdjava.connection;

import fr.pcsoft.wdjava.framework.exception.ErrorReporter;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;
import fr.pcsoft.wdjava.util.NumberParser;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;

public abstract class Connection
{
	/**
	 * Taille maximum du buffer d’échange
	 */
	private static final int bufferSize = 0x1000; // 4Ko

	private static String[] messages = {
			decodeString( toCharArray( "" ) ),
			decodeString( toCharArray( "" ) ),
			decodeString( toCharArray( "" ) ),
			decodeString( toCharArray( "" ) ),
			decodeString( toCharArray( "" ) ) };

	/**
	 * Mode d’utilisation
	 */
	protected int readMode = 1;

	/**
	 * Terminateur utilisé pour détermianer la fin du texte à recevoir
	 */
	protected String delimiter = messages[2];

	/**
	 * Flux d’entrée en lecture
	 */
	protected InputStream input = null;

	/**
	 * Flux de sortie en écriture
	 */
	protected OutputStream output = null;

	public static boolean alternateMode = false;

	/**
	 * Flux d’entrée tamponné, gardé d’une lecture à l’autre : les octets lus au-delà d’un message
	 * y restent pour la lecture suivante
	 */
	private BufferedInputStream bufferedInput = null;

	private InputStream bufferedSource = null;

	protected BufferedInputStream getBufferedInputStream() throws IOException
	{
		final InputStream is = getInputStream();
		if( is != bufferedSource )
		{
			bufferedSource = is;
			bufferedInput = ( is != null ? new BufferedInputStream( is ) : null );
		}
		return bufferedInput;
	}

	/**
	 * Lecture d’un message dans la connection jusqu’au terminateur.
	 * 
	 * @return le texte extrait
	 */
	private byte[] readUntilDelimiter( final boolean _masque )
			throws IOException
	{
		boolean alternate = alternateMode;
		ByteArrayOutputStream bos = null;
		BufferedInputStream bis = null;
		try
		{
			bis = getBufferedInputStream();
			if( bis == null )
			{
				throw new SocketException( WDMSG.getMessage( messages[0] ) );
			}
			bos = new ByteArrayOutputStream();
			int lu = 0;
			final byte[] buffer = new byte[bufferSize];
			byte[] terminateur = delimiter.getBytes();
			byte carDelimiter = terminateur[0];
			bis.mark( bufferSize );
			byte[] precedentBuf = null;
			boolean bPossedeTermine = false;
			int maitrise = 0;
			lecture:
			while( true )
			{
				lu = bis.read( buffer, 0, bufferSize );

				if( lu < 0 )
				{
					break;
				}

				int i = 0;
				while( true )
				{
					parcours:
					{
						if( i < lu )
						{
							octet:
							{
								if( buffer[i] == carDelimiter )
								{
									// On a trouvé un octet du terminateur
									maitrise++;
									if( maitrise >= terminateur.length )
									{
										bPossedeTermine = true;
										if( i >= lu - 1 )
										{
											break parcours;
										}
										if( _masque )
										{
											byte[] b = new byte[lu];
											System.arraycopy( buffer, 0, b, 0, lu );
											ErrorReporter.report( WDMSG.formatMessage( messages[3],
													new String( b ) ) );
										}
										// On repositionne le flux juste après le terminateur
										bis.reset();
										bis.skip( i + 1 );
										if( !alternate )
										{
											break parcours;
										}
									}

									// On peaufine là où on en est actuellement dans le
									// terminateur
									carDelimiter = terminateur[maitrise];

									if( !alternate )
									{
										break octet;
									}
								}
								if( maitrise > 0 )
								{
									// Recherche du terminateur non terminée

									// On traite les octets du précédent buffer
									if( precedentBuf != null )
									{
										bos.write( precedentBuf );
										precedentBuf = null;
									}

									maitrise = 0;
									carDelimiter = terminateur[0];
									// On reteste cet octet, qui peut commencer le terminateur
									continue;
								}
							}
							i++;
							if( !alternate )
							{
								continue;
							}
						}
					}

					bis.mark( bufferSize );

					if( bPossedeTermine )
					{
						bos.write( buffer, 0, Math.max( 0, i - maitrise + 1 ) );
						if( !alternate )
						{
							break lecture;
						}
					}

					// recherche terminateur.
					if( maitrise > 0 )
					{
						// On sauvegarde dans le précédent buffer les octets qui
						// pourraient appartenir au terminateur ou au message.
						precedentBuf = new byte[maitrise];
						System.arraycopy( terminateur, 0, precedentBuf, 0, maitrise );
					}
					bos.write( buffer, 0, Math.max( 0, lu - maitrise ) );
					if( alternate )
					{
						break lecture;
					}
					continue lecture;
				}
			}
		}
		finally
		{
			if( bos != null )
			{
				bos.close();
			}
		}

		return bos.toByteArray();
	}

	/**
	 * Lecture d’un texte de taille limité en nombre d’octets ou lecture d’un
	 * nombre d’octet donné.
	 * 
	 * @param _tailleAlire
	 *            : nombre d’octet à lire dans la connection
	 * @return les octets réellement lus, ou null si rien n’a été lu
	 */
	private byte[] readBytes( int _tailleAlire ) throws IOException
	{
		BufferedInputStream bis = null;
		byte[] buffer = null;
		if( _tailleAlire <= 0 )
		{
			return null;
		}
		bis = getBufferedInputStream();
		if( bis == null )
		{
			throw new SocketException( WDMSG.getMessage( messages[0] ) );
		}
		buffer = new byte[_tailleAlire];
		_tailleAlire = bis.read( buffer, 0, _tailleAlire );
		if( _tailleAlire >= 0 )
		{
			if( _tailleAlire < buffer.length )
			{
				final byte[] tmp = new byte[_tailleAlire];
				System.arraycopy( buffer, 0, tmp, 0, _tailleAlire );
				buffer = tmp;
			}
		}
		else
		{
			buffer = null;
		}
		return buffer;
	}

	/**
	 * Lecture d’un texte placé devant un entier indiquant le nombre d’octets du
	 * textes. <br>
	 * Format : [Nb octets texte][Texte]
	 * 
	 * @return le texte lu
	 */
	private byte[] readLengthPrefixed() throws IOException
	{
		final InputStream is = getBufferedInputStream();
		if( is == null )
		{
			throw new SocketException( WDMSG.getMessage( messages[0] ) );
		}
		final DataInputStream dis = new DataInputStream( is );
		// Lecture du nombre d'octets en attente
		String s = dis.readLine();
		int size = 0;
		if( s != null )
		{
			size = NumberParser.parseInt( s );
		}
		if( size < 0 )
		{
			throw new IOException();
		}
		setTimeout( 0 );
		final ByteArrayOutputStream bos = new ByteArrayOutputStream( Math.min( size, bufferSize ) );
		final byte[] buffer = new byte[Math.min( size, bufferSize )];
		// On attend le message
		int restant = size;
		while( restant > 0 )
		{
			final int n = Math.min( restant, buffer.length );
			dis.readFully( buffer, 0, n );
			bos.write( buffer, 0, n );
			restant -= n;
		}
		return bos.toByteArray();
	}

	private static String decodeString( final char[] s )
	{
		final int lg = s.length;
		for( int i = 0, j = 0; lg > i; i++ )
		{
			j = i % 5;
			char c = s[i];
			switch( j )
			{
				case 0:
					c ^= 0x37;
					break;
				case 1:
					c ^= 0x1c;
					break;
				case 2:
					c ^= 0x41;
					break;
				case 3:
					c ^= 0x28;
					break;
				default:
					c ^= 0x6a;
					break;
			}
			s[i] = c;
		}
		return new String( s ).intern();
	}

	private static char[] toCharArray( final String s )
	{
		final char[] retour = s.toCharArray();
		if( retour.length == 1 )
		{
			retour[0] ^= 0x6a;
		}
		return retour;
	}

	/**
	 * Méthode de libération des ressouces utilisées par la classe.
	 */
	public void release()
	{
		delimiter = null;
		input = null;
		output = null;
	}

	/**
	 * Sélection d’un type de mode de lecture de texte (mode de réception)
	 * 
	 * @param _readMode
	 *            : mode de lecture
	 */
	public void setReadMode( int _readMode )
	{
		readMode = _readMode;

	}

	/**
	 * Mémorisation du terminateur à utiliser
	 * 
	 * @param _delimiter
	 *            : terminateur
	 */
	public void setDelimiter( final String _delimiter )
	{
		delimiter = _delimiter;
	}

	/**
	 * Envoi d’un message dans la connection (mode envoi).
	 * 
	 * @param _message
	 *            : message à envoyer
	 * @throws IOException
	 */
	public synchronized void write( final byte[] _message ) throws IOException
	{
		boolean alternate = alternateMode;
		
		if( !isOpen() )
		{
			throw new SocketException( WDMSG.getMessage( messages[0] ) );
		}
		OutputStream os = getOutputStream();
		if( os == null )
		{
			throw new SocketException( WDMSG.getMessage( messages[0] ) );
		}
		switch( readMode )
		{
			case 1:
				os.write( ( String.valueOf( _message.length ) + messages[4] ).getBytes() );
				os.write( _message );
				os.flush();
				if( !alternate )
					return;
			case 0:
			case 2:
				os.write( _message );
				os.write( delimiter.getBytes() );
				os.flush();
				if( !alternate )
					return;
			case 3:
				os.write( _message );
				os.flush();
				if( !alternate )
					return;
		}
		throw new SocketException( messages[1] );
	}

	/**
	 * Envoi d’un message dans la connection à un interlocuteur (mode envoi).
	 * 
	 * @param _message
	 *            : message à envoyer
	 * @param _hoteDestinataire
	 *            : hôte destinataire
	 * @param _portDestinataire
	 *            : port destinataire
	 * @throws IOException
	 */
	public synchronized void sendTo( final byte[] _message,
			final String _hoteDestinataire, final int _portDestinataire )
			throws IOException
	{
	}

	/**
	 * Lecture d’un message dans la connection (mode réception)
	 * 
	 * @param _timeout
	 *            : délai de réponse
	 * @param _limitationLecture
	 *            : limitation de la lecture
	 * @return le message reçu
	 * @throws IOException
	 */
	public synchronized byte[] read( final int _timeout,
			final int _limitationLecture ) throws IOException
	{
		if( !isOpen() )
		{
			throw new SocketException( WDMSG.getMessage( messages[0] ) );
		}
		setTimeout( _timeout );
		byte[] retour = null;
		switch( readMode )
		{
			case 0:
				retour = readUntilDelimiter( true );
				break;
			case 2:
				retour = readUntilDelimiter( false );
				break;
			case 3:
				retour = readBytes( _limitationLecture );
				break;
			case 1:
				retour = readLengthPrefixed();
				break;
			default:
				throw new SocketException( messages[1] );
		}
		return retour;
	}

	/**
	 * Fermeture d’une connection
	 */
	public synchronized void close() throws IOException
	{
		if( input != null )
		{
			try
			{
				input.close();
			}
			catch( IOException e )
			{
			}
			input = null;
		}
		if( output != null )
		{
			try
			{
				output.close();
			}
			catch( IOException e )
			{
			}
			output = null;
		}
	}

	public abstract boolean select( final int timeout ) throws IOException;

	public abstract SocketConnection accept() throws IOException;

	public abstract void setTimeout( int timeout ) throws SocketException;

	public abstract boolean isReady() throws IOException;

	public abstract int getPort();

	public abstract String getAddress();

	public abstract boolean isOpen() throws IOException;

	public abstract InputStream getInputStream() throws IOException;

	public abstract OutputStream getOutputStream() throws IOException;

}
